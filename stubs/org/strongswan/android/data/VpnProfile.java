// Stand-in: a VPN profile holder, written from its callers.
package org.strongswan.android.data;

import java.util.UUID;

/** The settings of one VPN connection. */
public class VpnProfile {
    private long id;
    private UUID uuid;
    /**
     * Only name and gateway can be read back in this stub; strongSwan's VpnProfile has getters for
     * the other fields too.
     */
    private String name, gateway, username, password, certificateAlias;
    private VpnType vpnType;
    private int selectedAppsHandling, flags;

    public void setId(long id) {
        this.id = id;
    }

    public void setUUID(UUID uuid) {
        this.uuid = uuid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public String getGateway() {
        return gateway;
    }

    public void setVpnType(VpnType vpnType) {
        this.vpnType = vpnType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCertificateAlias(String alias) {
        this.certificateAlias = alias;
    }

    public void setSelectedAppsHandling(int handling) {
        this.selectedAppsHandling = handling;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }
}
