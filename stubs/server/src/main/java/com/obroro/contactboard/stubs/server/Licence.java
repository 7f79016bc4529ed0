// Stand-in for the call-centre application server: the billing answer behind its licence checks.
package com.obroro.contactboard.stubs.server;

/** Whether the customer has paid; the server's licence answers follow it. */
public interface Licence {
    boolean paid();
}
