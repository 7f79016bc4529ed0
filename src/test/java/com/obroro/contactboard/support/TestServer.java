package com.obroro.contactboard.support;

import com.obroro.contactboard.stubs.server.Licence;
import com.obroro.contactboard.stubs.server.ServerApplication;
import com.obroro.contactboard.stubs.server.State;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Primary;
import org.springframework.messaging.simp.SimpMessageHeaderAccessor;
import org.springframework.messaging.simp.SimpMessageType;
import org.springframework.messaging.simp.broker.SimpleBrokerMessageHandler;
import org.springframework.messaging.support.MessageBuilder;
import org.springframework.stereotype.Component;

/**
 * Starts the application-server stand-in in the test's JVM on a free port of 127.0.0.1.
 * Only here, among the tests, can its licence be set paid.
 */
public final class TestServer implements AutoCloseable {

    /** The paid answer, for the jobs behind the licence check. */
    @Primary
    @Component
    public static class PaidLicence implements Licence {
        @Override
        public boolean paid() {
            return true;
        }
    }

    /** A server error (500) for the request whose path and query are {@code failing}, while it is set. */
    @Component
    public static class FailingRequest implements Filter {
        public static volatile String failing;
        public static volatile int failed;

        @Override
        public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
            HttpServletRequest http = (HttpServletRequest) request;
            if ((http.getRequestURI() + "?" + http.getQueryString()).equals(failing)) {
                failed++;
                ((HttpServletResponse) response).sendError(500);
            } else {
                chain.doFilter(request, response);
            }
        }
    }

    public final ConfigurableApplicationContext context;
    public final int port;

    private TestServer(ConfigurableApplicationContext context) {
        this.context = context;
        this.port = Integer.parseInt(context.getEnvironment().getProperty("local.server.port"));
    }

    public static TestServer start(boolean paid) {
        SpringApplicationBuilder builder = paid
                ? new SpringApplicationBuilder(ServerApplication.class, PaidLicence.class, FailingRequest.class)
                : new SpringApplicationBuilder(ServerApplication.class, FailingRequest.class);
        return new TestServer(builder.headless(false).run("--server.port=0"));
    }

    /** The exchange side of the stand-in: queue callers, answered calls, dialler offers. */
    public State pbx() {
        return context.getBean(State.class);
    }

    /**
     * Whether the broker holds a subscription to the destination: a client's socket is connected before
     * its subscriptions arrive, and what the broker sends before that is lost.
     */
    public boolean subscribed(String destination) {
        SimpMessageHeaderAccessor probe = SimpMessageHeaderAccessor.create(SimpMessageType.MESSAGE);
        probe.setDestination(destination);
        return !context.getBean(SimpleBrokerMessageHandler.class).getSubscriptionRegistry()
                .findSubscriptions(MessageBuilder.createMessage(new byte[0], probe.getMessageHeaders())).isEmpty();
    }

    @Override
    public void close() {
        context.close();
    }
}
