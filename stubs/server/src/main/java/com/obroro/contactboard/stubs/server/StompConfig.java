// Stand-in for the call-centre application server: its STOMP endpoints (CTI and messenger over SockJS, call centre
// over a plain websocket), the simple broker, and who each session is.
package com.obroro.contactboard.stubs.server;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.springframework.messaging.Message;
import org.springframework.messaging.MessageChannel;
import org.springframework.messaging.MessagingException;
import org.springframework.messaging.simp.config.ChannelRegistration;
import org.springframework.messaging.simp.config.MessageBrokerRegistry;
import org.springframework.messaging.simp.stomp.StompCommand;
import org.springframework.messaging.simp.stomp.StompHeaderAccessor;
import org.springframework.messaging.support.ChannelInterceptor;
import org.springframework.messaging.support.MessageHeaderAccessor;
import org.springframework.web.socket.config.annotation.EnableWebSocketMessageBroker;
import org.springframework.web.socket.config.annotation.StompEndpointRegistry;
import org.springframework.web.socket.config.annotation.WebSocketMessageBrokerConfigurer;

import java.security.Principal;

@Configuration
@EnableWebSocketMessageBroker
public class StompConfig implements WebSocketMessageBrokerConfigurer {

    private final State state;

    public StompConfig(@Lazy State state) {
        this.state = state;
    }

    @Override
    public void registerStompEndpoints(StompEndpointRegistry registry) {
        registry.addEndpoint("/cti/ws", "/messenger-api/ws").setAllowedOriginPatterns("*").withSockJS();
        registry.addEndpoint("/call-center/ws/websocket").setAllowedOriginPatterns("*");
    }

    @Override
    public void configureMessageBroker(MessageBrokerRegistry registry) {
        registry.enableSimpleBroker("/extension", "/customer", "/system", "/queue", "/dialer", "/agent", "/message");
        registry.setApplicationDestinationPrefixes("/service");
        registry.setUserDestinationPrefix("/user");
        // each session gets its messages in the order they were sent (an agent change must not overtake a later one)
        registry.setPreservePublishOrder(true);
    }

    /**
     * Names the session on CONNECT: the messenger sends userWS, the call centre its bearer token (refused when
     * unknown), the CTI nothing (then the session stands for itself).
     */
    @Override
    public void configureClientInboundChannel(ChannelRegistration registration) {
        registration.interceptors(new ChannelInterceptor() {
            @Override
            public Message<?> preSend(Message<?> message, MessageChannel channel) {
                StompHeaderAccessor acc = MessageHeaderAccessor.getAccessor(message, StompHeaderAccessor.class);
                if (acc != null && StompCommand.CONNECT.equals(acc.getCommand())) {
                    String name = acc.getFirstNativeHeader("userWS");
                    String auth = acc.getFirstNativeHeader("authorization");
                    if (name == null && auth != null) {
                        name = state.loginOf(auth);
                        if (name == null) throw new MessagingException("invalid token");
                    }
                    if (name == null) name = "cti-" + acc.getSessionId();
                    final String user = name;
                    acc.setUser((Principal) () -> user);
                }
                return message;
            }
        });
    }
}
