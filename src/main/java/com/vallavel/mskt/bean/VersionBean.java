/*
 * Holds one nested record of three strings: version, version_url and code.
 */
package com.vallavel.mskt.bean;

public class VersionBean {
    public VersionData data;

    public class VersionData {
        public String version;
        public String version_url;
        public String code;
    }
}
