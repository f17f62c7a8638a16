/*
 * Builds Typeface objects through the android.graphics.fonts builders: each source font becomes a
 * Font, the fonts are merged into one FontFamily, and Typeface.CustomFallbackBuilder applies the
 * requested style. Fonts that fail to load are skipped, and null is returned when none loads.
 * Loading from a raw stream and picking a best match are refused with an exception.
 */
package app.typeface;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class FontTypefaceImpl extends j.h_2 {
	public FontTypefaceImpl() {
		super(6);
	}

	@Override
	public final Typeface i(Context context, a0.c_2 fontFamilyFilesFiles, Resources resources, int i) {
		FontFamily.Builder builderNewFamilyBuilder = null;
		// The first font that loads starts the family and later ones are added to it, so a failed
		// first file does not stop the rest.
		for (a0.d_2 fontFile : fontFamilyFilesFiles.a) {
			try {
				// Slant 1 is italic and 0 upright; the TTC index selects a face inside a
				// collection file.
				Font.Builder builderSetTtcIndex = new Font.Builder(resources, fontFile.f).setWeight(fontFile.b).setSlant(fontFile.c ? 1 : 0).setTtcIndex(fontFile.e);
				String str = fontFile.d;
				Font fontBuild = builderSetTtcIndex.setFontVariationSettings(str).build();
				if (builderNewFamilyBuilder == null) {
					builderNewFamilyBuilder = new FontFamily.Builder(fontBuild);
				} else {
					builderNewFamilyBuilder.addFont(fontBuild);
				}
			} catch (IOException unused) {
			}
		}
		// Also reached when the file list is empty.
		if (builderNewFamilyBuilder == null) {
			return null;
		}
		// Bit 1 of i requests bold (weight 700, else 400) and bit 2 italic, e.g. i = 3 gives bold
		// italic and i = 0 regular.
		FontStyle fontStyle = new FontStyle((i & 1) != 0 ? 700 : 400, (i & 2) != 0 ? 1 : 0);
		return new Typeface.CustomFallbackBuilder(builderNewFamilyBuilder.build()).setStyle(fontStyle).build();
	}

	@Override
	public final Typeface j(Context context, g0.d_2[] fontInfoArr, int i) {
		ContentResolver contentResolver = context.getContentResolver();
		FontFamily.Builder builderNewFamilyBuilder = null;
		for (g0.d_2 fontInfo : fontInfoArr) {
			// try-with-resources closes each descriptor after its font is built; a null descriptor
			// from the provider is skipped.
			try (ParcelFileDescriptor parcelFileDescriptorOpenFileDescriptor = contentResolver.openFileDescriptor(fontInfo.a, "r", null)) {
				if (parcelFileDescriptorOpenFileDescriptor != null) {
					Font fontBuild = new Font.Builder(parcelFileDescriptorOpenFileDescriptor).setWeight(fontInfo.c).setSlant(fontInfo.d ? 1 : 0).setTtcIndex(fontInfo.b).build();
					if (builderNewFamilyBuilder == null) {
						builderNewFamilyBuilder = new FontFamily.Builder(fontBuild);
					} else {
						builderNewFamilyBuilder.addFont(fontBuild);
					}
				}
			} catch (IOException unused) {
			}
		}
		if (builderNewFamilyBuilder == null) {
			return null;
		}
		FontStyle fontStyle = new FontStyle((i & 1) != 0 ? 700 : 400, (i & 2) != 0 ? 1 : 0);
		return new Typeface.CustomFallbackBuilder(builderNewFamilyBuilder.build()).setStyle(fontStyle).build();
	}

	@Override
	public final Typeface l(Context context, InputStream inputStream) {
		// Throws on every call, so callers on this path must load fonts through the file or
		// provider methods.
		throw new RuntimeException("Do not use this function in API 29 or later.");
	}

	@Override
	public final Typeface n(Context context, Resources resources, int i, String str, int i2) {
		try {
			// The style comes from the font itself rather than the arguments; a load failure gives
			// null.
			Font fontBuild = new Font.Builder(resources, i).build();
			return new Typeface.CustomFallbackBuilder(new FontFamily.Builder(fontBuild).build()).setStyle(fontBuild.getStyle()).build();
		} catch (IOException unused) {
			return null;
		}
	}

	@Override
	public final g0.d_2 r(int i, g0.d_2[] fontInfoArr) {
		throw new RuntimeException("Do not use this function in API 29 or later.");
	}
}
