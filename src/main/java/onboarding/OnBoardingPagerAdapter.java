/*
 * Supplies onboarding pages to a ViewPager from three parallel arrays built in the constructor:
 * titles and descriptions from string-array resources, and drawable ids for the images. Kind 1
 * loads the slope set with four images; any other kind loads the find set with two. The pager
 * calls getCount, then instantiateItem to build and attach each page's root view, isViewFromObject
 * to match it, and destroyItem to detach it. The same root view object therefore passes through
 * all three methods.
 */
package onboarding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrenix.precisionpro.R;

import app.ui.binding.OnBoardingPageBinding;

import androidx.viewpager.widget.PagerAdapter;

import app.clubs.LazyUtils;

import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingPagerAdapter extends PagerAdapter {
    public final int kind;
    public final Context context;
    public final String[] descriptions;
    public final Integer[] images;
    public final String[] titles;

    /**
     * The data set is picked by kind == 1, while the other methods switch on kind == 0. Kind 0
     * gets the find data with plain rendering; kind 1 gets the slope data with the caps and
     * highlight handling of instantiateItem's default branch.
     */
    public OnBoardingPagerAdapter(Context context, int i) {
        this.kind = i;
        if (i != 1) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            String[] stringArray = context.getResources().getStringArray(R.array.intro_find_title);
            Intrinsics.checkNotNullExpressionValue(stringArray, "context.resources.getStr\u2026R.array.intro_find_title)");
            this.titles = stringArray;
            String[] stringArray2 = context.getResources().getStringArray(R.array.intro_find_desc);
            Intrinsics.checkNotNullExpressionValue(stringArray2, "context.resources.getStr\u2026(R.array.intro_find_desc)");
            this.descriptions = stringArray2;
            // Two drawables for the find pages, indexed by positions 0 and 1.
            this.images = new Integer[]{Integer.valueOf(R.drawable.ic_find_onboarding_01), Integer.valueOf(R.drawable.ic_find_onboarding_02)};
            return;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        String[] stringArray3 = context.getResources().getStringArray(R.array.intro_slope_title);
        Intrinsics.checkNotNullExpressionValue(stringArray3, "context.resources.getStr\u2026.array.intro_slope_title)");
        this.titles = stringArray3;
        String[] stringArray4 = context.getResources().getStringArray(R.array.intro_slope_desc);
        Intrinsics.checkNotNullExpressionValue(stringArray4, "context.resources.getStr\u2026R.array.intro_slope_desc)");
        this.descriptions = stringArray4;
        // Four drawables for the slope pages; positions 1 and 3 show default_image.
        this.images = new Integer[]{Integer.valueOf(R.drawable.ic_myslope_onboarding_1), Integer.valueOf(R.drawable.default_image), Integer.valueOf(R.drawable.ic_my_slope_onboarding_3), Integer.valueOf(R.drawable.default_image)};
    }

    // Removes a page view from the container.
    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "container");
                Intrinsics.checkNotNullParameter(obj, "object");
                // obj is the root view that instantiateItem returned, so removing it detaches
                // exactly that page.
                viewGroup.removeView((View) obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "container");
                Intrinsics.checkNotNullParameter(obj, "object");
                viewGroup.removeView((View) obj);
                return;
        }
    }

    // Number of pages.
    @Override
    public final int getCount() {
        // The page count comes from titles alone. instantiateItem indexes descriptions and images
        // with the same position, so both must have at least titles.length entries, or building
        // the last pages throws ArrayIndexOutOfBoundsException. For example, three find titles
        // with two images would fail at position 2.
        switch (this.kind) {
            case 0:
                return this.titles.length;
            default:
                return this.titles.length;
        }
    }

    // Inflates the page at the given position and adds it to the container.
    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "container");
                OnBoardingPageBinding inflate = OnBoardingPageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                ConstraintLayout root = inflate.rootView;
                // The root is added to the container and also returned as the page key. isViewFromObject matches
                // pages by this exact view, and a removes the same view.
                viewGroup.addView(root);
                // titles and descriptions share the position index, so page 1 shows the second
                // entry of each array.
                inflate.tvTitle.setText(this.titles[i]);
                inflate.tvDesc.setText(this.descriptions[i]);
                AppCompatImageView appCompatImageView = inflate.ivOnBoarding;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivOnBoarding");
                // images holds resource ids as Integer; intValue unboxes the id for this position.
                appCompatImageView.setImageResource(this.images[i].intValue());
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "container");
                // The slope branch builds the page as case 0 does and then adjusts the title.
                OnBoardingPageBinding inflate2 = OnBoardingPageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                ConstraintLayout root2 = inflate2.rootView;
                viewGroup.addView(root2);
                TextView textView = inflate2.tvTitle;
                textView.setText(this.titles[i]);
                inflate2.tvDesc.setText(this.descriptions[i]);
                AppCompatImageView appCompatImageView2 = inflate2.ivOnBoarding;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.ivOnBoarding");
                appCompatImageView2.setImageResource(this.images[i].intValue());
                // Turns off all-caps so the title keeps the case of the string resource.
                textView.setAllCaps(false);
                // Only the first page is re-rendered. The word from R.string.your and the first
                // title go to LazyUtils.highlightWord, whose result replaces the plain title set
                // above.
                if (i == 0) {
                    Context context = this.context;
                    String string = context.getString(R.string.your);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.your)");
                    String str = this.titles[i];
                    Intrinsics.checkNotNullExpressionValue(str, "titles[position]");
                    textView.setText(LazyUtils.highlightWord(context, str, string));
                }
                Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
                return root2;
        }
    }

    // Whether the page view belongs to the given object.
    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "v");
                Intrinsics.checkNotNullParameter(obj, "object");
                // This checks identity, not equality, so a page matches only the exact root view
                // that instantiateItem returned.
                return view == obj;
            // The same identity check, applied to the slope pages.
            default:
                Intrinsics.checkNotNullParameter(view, "v");
                Intrinsics.checkNotNullParameter(obj, "object");
                return view == obj;
        }
    }
}
