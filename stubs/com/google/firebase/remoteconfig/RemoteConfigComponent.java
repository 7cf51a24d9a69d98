// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.RemoteConfigComponent,
// which no registry serves; no member of it is called.
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {
}
