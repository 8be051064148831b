// Stand-in for the Firebase component of Google Play services' Instance ID: registers
// FcmTokenServiceStandIn as the FirebaseInstanceIdInternal that firebase-messaging takes its
// registration token from. Listed, like firebase's own registrars, as meta-data of
// com.google.firebase.components.ComponentDiscoveryService.
package device.firebase;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.util.Collections;
import java.util.List;

public final class FcmTokenServiceStandInRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(
                Component.builder(FirebaseInstanceIdInternal.class)
                        .add(Dependency.required(FirebaseApp.class))
                        .factory(container -> new FcmTokenServiceStandIn(container.get(FirebaseApp.class)))
                        .build());
    }
}
