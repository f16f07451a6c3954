// Stand-in: VPN types by identifier, written from its callers.
package org.strongswan.android.data;

/** The kind of VPN a profile uses. */
public enum VpnType {
    IKEV2_EAP("ikev2-eap"),
    IKEV2_CERT("ikev2-cert");

    private final String identifier;

    VpnType(String identifier) {
        this.identifier = identifier;
    }

    /** The type with that identifier, or IKEV2_EAP when unknown. */
    public static VpnType fromIdentifier(String identifier) {
        for (VpnType type : values()) {
            if (type.identifier.equals(identifier)) return type;
        }
        return IKEV2_EAP;
    }
}
