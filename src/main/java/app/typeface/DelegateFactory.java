/*
 * Collects many unrelated callback implementations in one class, where the int type fixed at
 * construction picks the branch several methods take: containers in l, predicates in p,
 * model-loader factories in f, status-code parsing in A, and proxy selection. Other methods are
 * fixed no-ops, debug logs or helpers that ignore type. The only shared state is the static
 * reflective handle on View's flags field, looked up on the first setViewFlags call and reused
 * afterwards. p also consults a shared instance held elsewhere, so that instance's type affects
 * case 19.
 */
package app.typeface;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.Hole;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.net.ProxySelector;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import app.scorecard.HoleClickListener;

import k4.w_2;

import kb.g0_2;
import kb.w0_2;
import kb.z0_2;

import l1.d0_2;

import n4.j_2;

import org.json.JSONObject;

import p1.a0_2;
import p1.c0_2;
import p1.k_2;
import p1.u_2;
import p1.v_2;

import w5.m_2;
import w5.n_2;

public class DelegateFactory implements HoleClickListener, w0_2, z2.i_2, z0_2, c2.a_2, n1.a_2, o1.c_2, v_2, j1.c_2, k_2, n_2,
		StatusExceptionMapper, o3.a_2, p3.a_2, r3.a_2, j_2, n4.a_2 {
	/**
	 * Cached once for all instances; it stays null if the lookup failed, which turns later
	 * setViewFlags calls into no-ops.
	 */
	public static Field viewFlagsField;
	/**
	 * Set after the first lookup attempt, whether or not it succeeded, so the reflective lookup
	 * runs only once.
	 */
	public static boolean viewFlagsFieldFetched;
	/**
	 * Ranges used below: 0–7 pick a container in l, 13–19 a predicate in p, 20–28 a loader factory
	 * in f; 0 versus any other value switches A, y and createProxySelector.
	 */
	public int type;

	public DelegateFactory(int i) {
		this.type = i;
	}

	public DelegateFactory() {
		this(0);
	}

	public DelegateFactory(int i, int unused) {
		// Only type 1 is kept; any other value selects type 0.
		this(i != 1 ? 0 : 1);
	}

	/**
	 * Type 7 makes l return a new ArrayList.
	 */
	public DelegateFactory(t.f_2 unused) {
		this(7);
	}

	public static f1.a_2 buildCalendarStyle(Context context) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
		f1.a_2 dateRangeMonthViewStyle = new f1.a_2(context, null);
		// getDimension returns pixel values already scaled for the device density.
		dateRangeMonthViewStyle.k = context.getResources().getDimension(R.dimen.text_size_title);
		dateRangeMonthViewStyle.l = context.getResources().getDimension(R.dimen.text_size_week);
		dateRangeMonthViewStyle.m = context.getResources().getDimension(R.dimen.text_size_date);
		dateRangeMonthViewStyle.d = context.getColor(R.color.week_color);
		dateRangeMonthViewStyle.e = context.getColor(R.color.range_bg_color);
		dateRangeMonthViewStyle.f = context.getColor(R.color.selected_date_circle_color);
		dateRangeMonthViewStyle.g = context.getColor(R.color.selected_date_color);
		dateRangeMonthViewStyle.h = context.getColor(R.color.default_date_color);
		dateRangeMonthViewStyle.j = context.getColor(R.color.range_date_color);
		dateRangeMonthViewStyle.i = context.getColor(R.color.disable_date_color);
		return dateRangeMonthViewStyle;
	}

	/**
	 * An explicit expires_at wins; otherwise j is a lifetime in seconds added to the current time
	 * in milliseconds, e.g. j = 3600 gives now + 3,600,000. optLong yields 0 if the key holds a
	 * non-numeric value.
	 */
	public static long getExpiryTime(DelegateFactory delegateFactory, long j, JSONObject jSONObject) {
		return jSONObject.has("expires_at") ? jSONObject.optLong("expires_at") : System.currentTimeMillis() + (j * 1000);
	}

	@Override
	public Object A(byte[] bArr) {
		switch (this.type) {
			case 0:
				return bArr;
			default:
				// Reads only the first three bytes as ASCII digits, hundreds first: "200 OK" gives
				// 2*100 + 0*10 + 0 = 200, and later bytes are ignored.
				if (bArr.length >= 3) {
					return new Integer(((bArr[2] - 48) * 1) + ((bArr[1] - 48) * 10) + ((bArr[0] - 48) * 100));
				}
				// Input shorter than three bytes cannot hold a code, so the raw bytes are turned
				// into text for the message.
				throw new NumberFormatException("Malformed status code ".concat(new String(bArr, g0_2.a)));
		}
	}

	@Override
	public Exception getException(Status status) {
		int i = status.l;
		String strA = status.m;
		// Without a status message, the standard name for the code from CommonStatusCodes becomes
		// the exception text.
		if (strA == null) {
			strA = CommonStatusCodes.getStatusCodeString(i);
		}
		// Code 8 gets its own exception class; every other code maps to the general one.
		return i == 8 ? new e3.h_2(strA) : new e3.a_2(strA);
	}

	@Override
	public void b() {
	}

	@Override
	public void c() {
	}

	@Override
	public File d(j1.k_2 key) {
		return null;
	}

	@Override
	public void e(n3.c_2 handler) {
		// Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for this
		// tag; the handler itself is never registered.
		if (Log.isLoggable("FirebaseCrashlytics", 3)) {
			Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
		}
	}

	@Override
	public u_2 f(a0_2 loaderRegistry) {
		// Types 20 and 21 wrap this instance in a factory, 27 and 28 reuse the registry's Uri
		// loaders for AssetFileDescriptor and ParcelFileDescriptor, 23 needs no registry, and all
		// other types, including 22 and 24–26, use the Uri-to-InputStream loader.
		switch (this.type) {
			case 20:
				return new p1.f_2(0, new j.h_2(18, this));
			case 21:
				return new p1.f_2(0, new j.h_2(19, this));
			case 22:
			case 24:
			case 25:
			case 26:
			default:
				return new c0_2(loaderRegistry.b(Uri.class, InputStream.class), 0);
			case 23:
				return new p1.h_2(0);
			case 27:
				return new c0_2(loaderRegistry.b(Uri.class, AssetFileDescriptor.class), 0);
			case 28:
				return new c0_2(loaderRegistry.b(Uri.class, ParcelFileDescriptor.class), 0);
		}
	}

	@Override
	public long h() {
		return System.currentTimeMillis();
	}

	@Override
	public String i() {
		return null;
	}

	@Override
	public void j(Bundle bundle) {
		if (Log.isLoggable("FirebaseCrashlytics", 3)) {
			Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
		}
	}

	@Override
	public boolean k(Object obj, File file, j1.n_2 options) {
		boolean z;
		try {
			// obj must be a ByteBuffer; another type raises ClassCastException, which is not
			// caught here.
			b2.c_2.d((ByteBuffer) obj, file);
			z = true;
		} catch (IOException e) {
			if (Log.isLoggable("ByteBufferEncoder", 3)) {
				Log.d("ByteBufferEncoder", "Failed to write data", e);
			}
			// Only write failures become false; the exception is logged at debug level and not
			// rethrown.
			z = false;
		}
		return z;
	}

	@Override
	public Object l() {
		// Each call returns a fresh empty container; any type above 7 or below 0 yields a
		// ConcurrentSkipListMap.
		switch (this.type) {
			case 0:
				return new ConcurrentHashMap();
			case 1:
				return new TreeMap();
			case 2:
				return new LinkedHashMap();
			case 3:
				return new m_2();
			case 4:
				return new TreeSet();
			case 5:
				return new LinkedHashSet();
			case 6:
				return new ArrayDeque();
			case 7:
				return new ArrayList();
			default:
				return new ConcurrentSkipListMap();
		}
	}

	@Override
	public Object m() {
		return new d0_2();
	}

	@Override
	public void n(j1.k_2 key, l1.k_2 writer) {
	}

	@Override
	public byte[] o() {
		return null;
	}

	@Override
	public boolean p(Object obj) {
		// Read before the switch but used only by case 19.
		DelegateFactory delegateFactory = t5.u_2.e;
		switch (this.type) {
			case 13:
				return ((w_2) obj).e;
			case 14:
				return !((Boolean) obj).booleanValue();
			case 15:
				return ((Boolean) obj).booleanValue();
			case 16:
				// Cases 16 and 17 share isEnabledInMap, which reads a different flag depending on
				// type.
				return isEnabledInMap((Map) obj);
			case 17:
				return isEnabledInMap((Map) obj);
			case 18:
				return !((m4.b_2) obj).e;
			case 19:
				// Defers to the shared instance's own check.
				return !delegateFactory.p((m4.b_2) obj);
			default:
				// Types outside 13–19 accept every input.
				return true;
		}
	}

	@Override
	public void onHoleClick(Hole hole) {
		// Whatever the type, the only effect is the non-null check on hole.
		switch (this.type) {
			case 0:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hole, "hole");
				break;
			default:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hole, "hole");
				break;
		}
	}

	public boolean isEnabledInMap(Map map) {
		switch (this.type) {
			// A missing entry counts as false; type 16 checks flag d, every other type checks flag
			// e.
			case 16:
				m4.b_2 rangeState = (m4.b_2) map.get(p4.a_2.f);
				return rangeState != null && rangeState.d;
			default:
				m4.b_2 rangeState2 = (m4.b_2) map.get(p4.a_2.f);
				return rangeState2 != null && rangeState2.e;
		}
	}

	public Object createProxySelector() {
		switch (this.type) {
			case 0:
				// Type 0 uses its own selector; any other type takes the JVM-wide default.
				return new z2.h_2();
			default:
				return ProxySelector.getDefault();
		}
	}

	public void setViewFlags(View view, int flags) {
		// A failed lookup is logged at info level and leaves the field null.
		if (!viewFlagsFieldFetched) {
			try {
				Field declaredField = View.class.getDeclaredField("mViewFlags");
				viewFlagsField = declaredField;
				declaredField.setAccessible(true);
			} catch (NoSuchFieldException unused) {
				Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
			}
			viewFlagsFieldFetched = true;
		}
		Field field = viewFlagsField;
		if (field != null) {
			try {
				// Mask 12 covers the bits 4 and 8, e.g. old flags 0x4 with flags 8 give (0x4 &
				// ~12) | 8 = 8; flags must hold only those bits, since it is OR'd in unmasked.
				// Access failures are ignored.
				int i = field.getInt(view);
				// Replace the visibility bits with the given ones.
				viewFlagsField.setInt(view, flags | (i & ~12));
			} catch (IllegalAccessException unused2) {
			}
		}
	}

	@Override
	public byte[] y(Serializable serializable) {
		// Type 0 hands back the same byte array; other types cannot serialize and throw.
		switch (this.type) {
			case 0:
				return (byte[]) serializable;
			default:
				Integer integer = (Integer) serializable;
				throw new UnsupportedOperationException();
		}
	}
}
