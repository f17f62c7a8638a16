package app.auth;

import com.google.firebase.auth.ActionCodeSettings;

/**
 * The settings of the password-reset e-mail's action link as ForgotPassClickHandler fills them
 * (continue URL, open in the app, Android package, install prompt, minimum version, link domain);
 * build() turns them into Firebase's ActionCodeSettings.
 */
public final class ActionCodeOptions {
    public String url;
    public boolean handleCodeInApp;
    public String packageName;
    public boolean installApp;
    public String minimumVersion;
    public String linkDomain;

    public ActionCodeSettings build() {
        ActionCodeSettings.Builder builder = ActionCodeSettings.newBuilder()
                .setUrl(this.url)
                .setHandleCodeInApp(this.handleCodeInApp);
        if (this.packageName != null) {
            builder.setAndroidPackageName(this.packageName, this.installApp, this.minimumVersion);
        }
        if (this.linkDomain != null) {
            builder.setDynamicLinkDomain(this.linkDomain);
        }
        return builder.build();
    }
}
