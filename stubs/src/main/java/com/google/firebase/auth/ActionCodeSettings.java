// Stand-in for com.google.firebase.auth.ActionCodeSettings (firebase-auth is not served): where the
// action link of a verification or password-reset e-mail leads (continue URL, app, link domain).
package com.google.firebase.auth;

public class ActionCodeSettings {
    private final String url;
    private final boolean handleCodeInApp;
    private final String androidPackageName;
    private final boolean androidInstallApp;
    private final String androidMinimumVersion;
    private final String dynamicLinkDomain;

    private ActionCodeSettings(Builder builder) {
        this.url = builder.url;
        this.handleCodeInApp = builder.handleCodeInApp;
        this.androidPackageName = builder.androidPackageName;
        this.androidInstallApp = builder.androidInstallApp;
        this.androidMinimumVersion = builder.androidMinimumVersion;
        this.dynamicLinkDomain = builder.dynamicLinkDomain;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getUrl() { return url; }

    public boolean canHandleCodeInApp() { return handleCodeInApp; }

    public String getAndroidPackageName() { return androidPackageName; }

    public boolean getAndroidInstallApp() { return androidInstallApp; }

    public String getAndroidMinimumVersion() { return androidMinimumVersion; }

    /**
     * Unlike the firebase-auth Builder, this one lacks setIOSBundleId, so only the URL, in-app
     * handling, Android package and link domain can be set.
     */
    public static class Builder {
        private String url;
        private boolean handleCodeInApp;
        private String androidPackageName;
        private boolean androidInstallApp;
        private String androidMinimumVersion;
        private String dynamicLinkDomain;

        public Builder setUrl(String url) { this.url = url; return this; }

        public Builder setHandleCodeInApp(boolean status) { this.handleCodeInApp = status; return this; }

        public Builder setAndroidPackageName(String packageName, boolean installIfNotAvailable, String minimumVersion) {
            this.androidPackageName = packageName;
            this.androidInstallApp = installIfNotAvailable;
            this.androidMinimumVersion = minimumVersion;
            return this;
        }

        public Builder setDynamicLinkDomain(String dynamicLinkDomain) { this.dynamicLinkDomain = dynamicLinkDomain; return this; }

        public ActionCodeSettings build() {
            if (url == null) throw new IllegalArgumentException("Cannot build ActionCodeSettings with null URL. Call #setUrl(String) before calling build()");
            return new ActionCodeSettings(this);
        }
    }
}
