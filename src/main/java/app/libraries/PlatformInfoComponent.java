/*
 * Produces a LibraryVersion for the given name whose version string describes the running app or
 * device, chosen by the kind field of the ShowProgressEvent passed in. create takes the Context
 * from the container. Kind 0 gives the target SDK level, 1 the minimum SDK level, 2 a device form
 * label, and any other kind the installer package passed through FirebaseCommonRegistrar.a. Every
 * branch falls back to an empty string when its information is missing.
 */
package app.libraries;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.firebase.FirebaseCommonRegistrar;

import e3.ShowProgressEvent;

import l3.ObrarixEvent;
import l3.ResultHolder;

public final class PlatformInfoComponent implements ResultHolder {
    public final String libraryName;
    /**
     * Declared as VersionSource, but create casts it to ShowProgressEvent, which the constructor
     * guarantees.
     */
    public final VersionSource infoType;

    public PlatformInfoComponent(String name, ShowProgressEvent infType) {
        this.libraryName = name;
        this.infoType = infType;
    }

    @Override
    public final Object create(ObrarixEvent container) {
        Context context = (Context) container.get(Context.class);
        String version;
        switch (((ShowProgressEvent) infoType).kind) {
            case 0:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    // The level is written as a decimal string, so target SDK 33 becomes "33".
                    version = String.valueOf(applicationInfo.targetSdkVersion);
                } else {
                    version = "";
                }
                break;
            case 1: {
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                if (applicationInfo2 != null) {
                    version = String.valueOf(applicationInfo2.minSdkVersion);
                } else {
                    version = "";
                }
                break;
            }
            case 2:
                // Checks run in order, so a device reporting several features gets the first
                // match: tv before watch, then auto, then embedded.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    version = "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    version = "watch";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    version = "auto";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    version = "embedded";
                } else {
                    version = "";
                }
                break;
            default: {
                // Null when no installer is recorded for this package, which leads to the empty
                // string.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null) {
                    version = FirebaseCommonRegistrar.a(installerPackageName);
                } else {
                    version = "";
                }
                break;
            }
        }
        return new LibraryVersion(this.libraryName, version);
    }
}
