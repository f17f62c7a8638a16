package stubs.maps;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzar;
import com.google.android.gms.maps.internal.zzca;
import com.google.android.gms.maps.internal.zzf;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Google Play services host that renders maps (not rebuilt): the served Maps SDK
 * (SupportMapFragment, MapView, GoogleMap, CameraUpdateFactory, BitmapDescriptorFactory) asks the
 * host for its delegates; without Play services none are handed out and getMapAsync never answers.
 * install() gives the SDK a host whose map draws nothing but keeps what the code gives it: the
 * camera position of each move, and markers, polylines, circles and shapes with the options they
 * were made with and the position or points set on them later. Its projection is Web Mercator
 * around the camera's target at the centre of the map view, at the camera's zoom.
 */
public final class MapsHost {

    private MapsHost() {
    }

    /** Hands the Maps SDK this host's creator, as Play services' maps module would. */
    public static void install() {
        try {
            Field creator = zzca.class.getDeclaredField("zzc");
            creator.setAccessible(true);
            creator.set(null, delegate(zzf.class, null, null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A host object of the given interface. options is what the object was made with (a marker's
     * MarkerOptions, a fragment's context); context the Android context a view is made in.
     */
    private static <T> T delegate(Class<T> type, Object options, Context context) {
        Map<Class<?>, Object> kept = new HashMap<>();
        List<IGoogleMapDelegate> map = new ArrayList<>(1);
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            String name = method.getName();
            Class<?> r = method.getReturnType();
            if (method.getDeclaringClass() == Object.class) {
                return name.equals("equals") ? proxy == args[0] : name.equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            Context ctx = context;
            if (args != null && args.length > 0 && args[0] instanceof IObjectWrapper && ObjectWrapper.unwrap((IObjectWrapper) args[0]) instanceof Context) {
                ctx = (Context) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
            }
            // a fragment's or view's map: one per fragment or view, answered on the main thread as the host does
            if (r == IGoogleMapDelegate.class || name.equals("getMapAsync")) {
                if (map.isEmpty()) map.add(delegate(IGoogleMapDelegate.class, kept, ctx));
                if (args != null && args[0] instanceof zzar) {
                    zzar callback = (zzar) args[0];
                    new Handler(Looper.getMainLooper()).post(() -> {
                        try {
                            callback.zzb(map.get(0));
                        } catch (android.os.RemoteException e) {
                            throw new IllegalStateException(e);
                        }
                    });
                    return null;
                }
                if (r == IGoogleMapDelegate.class) return map.get(0);
            }
            if ((name.equals("onCreateView") || name.equals("getView")) && r == IObjectWrapper.class) {
                if (!kept.containsKey(FrameLayout.class)) kept.put(FrameLayout.class, new FrameLayout(ctx));
                return ObjectWrapper.wrap(kept.get(FrameLayout.class));
            }
            if (type.getSimpleName().equals("ICameraUpdateFactoryDelegate")) return ObjectWrapper.wrap(cameraUpdate(args));
            if (name.equals("moveCamera") || name.startsWith("animateCamera")) {
                Object update = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                if (update instanceof LatLngBounds) update = fit((LatLngBounds) update, (View) ((Map<?, ?>) options).get(FrameLayout.class), ctx);
                kept.put(CameraPosition.class, move(camera(kept), update));
                Object last = args[args.length - 1];
                if (last instanceof com.google.android.gms.maps.internal.zzd) ((com.google.android.gms.maps.internal.zzd) last).zzc();
                return null;
            }
            if (name.equals("setOnMapLoadedCallback") && args[0] != null) {
                com.google.android.gms.maps.internal.zzan loaded = (com.google.android.gms.maps.internal.zzan) args[0];
                new Handler(Looper.getMainLooper()).post(() -> {
                    try {
                        loaded.zzb();
                    } catch (android.os.RemoteException e) {
                        throw new IllegalStateException(e);
                    }
                });
                return null;
            }
            if (r == CameraPosition.class) return camera(kept);
            if (r.getSimpleName().equals("IProjectionDelegate")) {
                return projection(r, camera(kept), (View) ((Map<?, ?>) options).get(FrameLayout.class), ctx);
            }
            if (name.startsWith("add") && args != null) return delegate(r, args[0], ctx);
            // a value set on a marker or shape (its position, its points) is kept and read back
            if (r == void.class && args != null && args.length == 1 && args[0] != null
                    && (args[0] instanceof LatLng || args[0] instanceof List)) {
                kept.put(args[0] instanceof LatLng ? LatLng.class : List.class, args[0]);
                return null;
            }
            if (r == LatLng.class || r == List.class) {
                if (kept.containsKey(r)) return kept.get(r);
                Object given = options == null ? null : optionValue(options, r);
                if (given != null) return given;
            }
            // a marker's tag: in this SDK version Marker.setTag and getTag call its delegate's zzx and zzh
            if (type == com.google.android.gms.internal.maps.zzx.class && (name.equals("zzx") || name.equals("zzh"))) {
                if (name.equals("zzh")) return kept.getOrDefault(IObjectWrapper.class, ObjectWrapper.wrap(null));
                kept.put(IObjectWrapper.class, args[0]);
                return null;
            }
            if (r == IObjectWrapper.class) return ObjectWrapper.wrap(new Object());
            if (r.isInterface() && r != List.class) {
                if (type == zzf.class) return delegate(r, null, ctx);
                if (!kept.containsKey(r)) kept.put(r, delegate(r, null, ctx));
                return kept.get(r);
            }
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == float.class) return 0f;
            if (r == double.class) return 0d;
            if (r == long.class) return 0L;
            if (r == List.class) return new ArrayList<>();
            return null;
        }));
    }

    /** The first getter of the options that gives the wanted type (a marker's position, a line's points, a circle's centre). */
    private static Object optionValue(Object options, Class<?> wanted) throws ReflectiveOperationException {
        for (String getter : new String[]{"getPosition", "getPoints", "getCenter"}) {
            try {
                Method m = options.getClass().getMethod(getter);
                if (wanted.isAssignableFrom(m.getReturnType())) return m.invoke(options);
            } catch (NoSuchMethodException ignored) {
                // not this kind of options
            }
        }
        return null;
    }

    /** The map as the camera shows it now: a point's place on the map view, and the point under a place. */
    private static Object projection(Class<?> type, CameraPosition camera, View view, Context ctx) {
        DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
        boolean laidOut = view != null && view.getWidth() > 0;
        double cx = (laidOut ? view.getWidth() : metrics.widthPixels) / 2.0;
        double cy = (laidOut ? view.getHeight() : metrics.heightPixels) / 2.0;
        double scale = 256 * metrics.density * Math.pow(2, camera.zoom);
        double[] target = world(camera.target);
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (args != null && args[0] instanceof LatLng) {
                double[] at = world((LatLng) args[0]);
                return ObjectWrapper.wrap(new Point((int) Math.round(cx + (at[0] - target[0]) * scale),
                        (int) Math.round(cy + (at[1] - target[1]) * scale)));
            }
            if (args != null && args[0] instanceof IObjectWrapper) {
                Point p = (Point) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                double x = target[0] + (p.x - cx) / scale;
                double y = target[1] + (p.y - cy) / scale;
                return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
            }
            return null;
        });
    }

    /** The camera that shows the bounds whole in the map view: centred on them, at the zoom that fits them. */
    private static CameraPosition fit(LatLngBounds bounds, View view, Context ctx) {
        DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
        boolean laidOut = view != null && view.getWidth() > 0;
        double[] ne = world(bounds.northeast);
        double[] sw = world(bounds.southwest);
        double wide = Math.max(Math.abs(ne[0] - sw[0]), 1e-9) * 256 * metrics.density;
        double high = Math.max(Math.abs(ne[1] - sw[1]), 1e-9) * 256 * metrics.density;
        double zoom = Math.log(Math.min((laidOut ? view.getWidth() : metrics.widthPixels) / wide,
                (laidOut ? view.getHeight() : metrics.heightPixels) / high)) / Math.log(2);
        return new CameraPosition(bounds.getCenter(), (float) Math.min(21, zoom), 0, 0);
    }

    /** A point's place on the whole world's map, 0..1 east and south. */
    private static double[] world(LatLng at) {
        double sin = Math.sin(Math.toRadians(at.latitude));
        return new double[]{(at.longitude + 180) / 360, 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)};
    }

    private static CameraPosition camera(Map<Class<?>, Object> kept) {
        Object at = kept.get(CameraPosition.class);
        return at != null ? (CameraPosition) at : new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    }

    /** A camera update as the factory makes it: a whole position, a target, bounds or a zoom. */
    private static Object cameraUpdate(Object[] args) {
        if (args == null || args.length == 0) return null;
        if (args[0] instanceof LatLng && args.length > 1) return new CameraPosition((LatLng) args[0], (Float) args[1], 0, 0);
        if (args[0] instanceof CameraPosition || args[0] instanceof LatLng || args[0] instanceof LatLngBounds) return args[0];
        return args.length == 1 && args[0] instanceof Float ? args[0] : null;
    }

    private static CameraPosition move(CameraPosition now, Object update) {
        if (update instanceof CameraPosition) return (CameraPosition) update;
        if (update instanceof LatLngBounds) return new CameraPosition(((LatLngBounds) update).getCenter(), now.zoom, now.tilt, now.bearing);
        if (update instanceof LatLng) return new CameraPosition((LatLng) update, now.zoom, now.tilt, now.bearing);
        if (update instanceof Float) return new CameraPosition(now.target, (Float) update, now.tilt, now.bearing);
        return now;
    }
}
