// Stand-in for the call-centre application server: the only licence of the shipped server, never paid.
package com.obroro.contactboard.stubs.server;

import org.springframework.stereotype.Component;

/** No option, setting or file turns this on; only a test may register its own {@code @Primary} Licence. */
@Component
public class UnpaidLicence implements Licence {
    @Override
    public boolean paid() {
        return false;
    }
}
