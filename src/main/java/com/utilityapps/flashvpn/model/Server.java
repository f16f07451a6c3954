/*
 * Holds the fields of one VPN server and lets the object cross component boundaries as a
 * Parcelable. The no-argument constructor plus setters fill a server entry. The String constructor
 * makes a header that has only sectionTitle set and every other field at its default. The Parcel
 * constructor and writeToParcel must handle the same thirteen fields in the same order and
 * encoding, and CREATOR is how Android rebuilds the object from a Parcel.
 */
package com.utilityapps.flashvpn.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

/**
 * A VPN server as stored in the servers table, or a list header when it has a section title.
 */
public class Server implements Parcelable {
    /**
     * Null for a header. It is written to the parcel as its string form, or as a null string.
     */
    private UUID uuid;
    private boolean free;
    private String name;
    private String server;
    private String userName;
    private String pass;
    private String image;
    private String hiz;
    private String downloadSpeed;
    private String uploadSpeed;
    /**
     * Written as a plain int. Only free and selected go through the 1/0 mapping.
     */
    private int signal;
    private boolean selected;
    /**
     * Set only by the String constructor; a server built with the no-argument constructor keeps it
     * null.
     */
    private String sectionTitle;

    public Server() {
    }

    public Server(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or moving a field in one
     * method but not the other shifts every later read onto the wrong value.
     */
    protected Server(Parcel in) {
        String uuidText = in.readString();
        // A null uuid arrives as a null string, so it is checked first; UUID.fromString would
        // throw on null.
        uuid = uuidText == null ? null : UUID.fromString(uuidText);
        // Booleans travel as ints: 1 means true and any other value false, matching the 1 or 0
        // that writeToParcel writes.
        free = in.readInt() == 1;
        name = in.readString();
        server = in.readString();
        userName = in.readString();
        pass = in.readString();
        image = in.readString();
        hiz = in.readString();
        downloadSpeed = in.readString();
        uploadSpeed = in.readString();
        signal = in.readInt();
        selected = in.readInt() == 1;
        sectionTitle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid == null ? null : uuid.toString());
        dest.writeInt(free ? 1 : 0);
        dest.writeString(name);
        dest.writeString(server);
        dest.writeString(userName);
        dest.writeString(pass);
        dest.writeString(image);
        dest.writeString(hiz);
        dest.writeString(downloadSpeed);
        dest.writeString(uploadSpeed);
        dest.writeInt(signal);
        dest.writeInt(selected ? 1 : 0);
        dest.writeString(sectionTitle);
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * Android looks this field up by name to rebuild servers and arrays of them. newArray returns
     * an array whose slots are all null.
     */
    public static final Creator<Server> CREATOR = new Creator<Server>() {
        @Override
        public Server createFromParcel(Parcel in) {
            return new Server(in);
        }

        @Override
        public Server[] newArray(int size) {
            return new Server[size];
        }
    };

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setHiz(String hiz) {
        this.hiz = hiz;
    }

    public String getDownloadSpeed() {
        return downloadSpeed;
    }

    public void setDownloadSpeed(String downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public String getUploadSpeed() {
        return uploadSpeed;
    }

    public void setUploadSpeed(String uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }

    public void setSignal(int signal) {
        this.signal = signal;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }
}
