package com.obroro.contactboard.ui.controller;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Monta uma ThreadFactory cujas threads recebem o prefixo de nome informado.
 */
public class JThreadFactoryBuilder {

    private String namePrefix = "thread";

    public JThreadFactoryBuilder setNamePrefix(String namePrefix) {
        this.namePrefix = namePrefix;
        return this;
    }

    public ThreadFactory build() {
        final String prefix = namePrefix;
        final AtomicInteger count = new AtomicInteger();
        final ThreadFactory factory = Executors.defaultThreadFactory();
        return runnable -> {
            Thread thread = factory.newThread(runnable);
            thread.setName(prefix + "-" + count.incrementAndGet());
            return thread;
        };
    }
}
