// Stand-in for the call-centre application server: the checks in front of its REST services — the bearer token
// where the client sends one, and the licence (402 Payment Required while unpaid) of the licensed modules.
package com.obroro.contactboard.stubs.server;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Configuration
public class WebConfig implements WebMvcConfigurer {

    private final State state;
    private final Licence licence;

    public WebConfig(State state, Licence licence) {
        this.state = state;
        this.licence = licence;
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        registry.addInterceptor(new HandlerInterceptor() {
            @Override
            public boolean preHandle(HttpServletRequest req, HttpServletResponse res, Object handler) {
                if (licence.paid()) return true;
                res.setStatus(402);
                return false;
            }
        }).addPathPatterns("/auth/api/v1/**", "/phonebook-api/**", "/messenger-api/api/**").excludePathPatterns("/auth/api/v1/token");
        registry.addInterceptor(new HandlerInterceptor() {
            @Override
            public boolean preHandle(HttpServletRequest req, HttpServletResponse res, Object handler) {
                String login = state.loginOf(req.getHeader("Authorization"));
                if (login != null) {
                    req.setAttribute("login", login);
                    return true;
                }
                res.setStatus(401);
                return false;
            }
        }).addPathPatterns("/auth/api/v1/users/**", "/auth/api/v1/user_preferences/**", "/auth/api/v1/user_preferences",
                "/call-center/api/**", "/call-center-dialer/api/**", "/callcenter-report/api/**");
    }
}
