// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// Transport types for Endpoint.transportCreate; only UDP exists here.
package org.pjsip.pjsua2;

public final class pjsip_transport_type_e {
    public final static int PJSIP_TRANSPORT_UDP = 1;
}
