/*
 * Supplies the five onboarding pages to a ViewPager. For each position it inflates a page layout,
 * adds its root to the pager container, and fills the title, description and image from the
 * resources for that position. The root view itself is the page key: isViewFromObject matches it
 * by identity and destroyItem removes it from the container. Strings and images come through the
 * Context given at construction rather than the container's context.
 */
package app.onboarding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.selrenix.precisionpro.R;

import app.ui.binding.OnBoardingPageBinding;

import kotlin.jvm.internal.Intrinsics;
import app.core.AppConstants;

public final class OnBoardingPagerAdapter extends PagerAdapter {
    public final Context context;

    public OnBoardingPagerAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Called when a page leaves the pager's kept range; obj is the root view returned by
     * instantiateItem, so removing it undoes the addView done there.
     */
    @Override
    public final void destroyItem(ViewGroup container, int i, Object obj) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(obj, "object");
        container.removeView((View) obj);
    }

    /**
     * Fixed page count; positions 0 to 4 each have their own title, description and image below,
     * so a larger count would show blank pages from the fallback branch.
     */
    @Override
    public final int getCount() {
        return 5;
    }

    /**
     * Position picks the string and drawable resources: 0 uses the logo, 1 to 4 use the numbered
     * onboarding images, e.g. position 2 shows intro_title_2, intro_desc_2 and ic_on_boarding_02.
     */
    @Override
    public final Object instantiateItem(ViewGroup container, int i) {
        String title;
        String description;
        Drawable drawable;
        Intrinsics.checkNotNullParameter(container, "container");
        OnBoardingPageBinding binding = OnBoardingPageBinding.inflate(LayoutInflater.from(container.getContext()), container);
        // The page root is attached here explicitly, since the pager expects instantiateItem to
        // add the page to the container itself.
        container.addView(binding.rootView);
        Context context = this.context;
        if (i == 0) {
            title = context.getResources().getString(R.string.intro_title_0);
            Intrinsics.checkNotNullExpressionValue(title, "context.resources.getStr…g(R.string.intro_title_0)");
            description = context.getResources().getString(R.string.intro_desc_0);
            Intrinsics.checkNotNullExpressionValue(description, "context.resources.getString(R.string.intro_desc_0)");
            Object constants = AppConstants.instance;
            drawable = context.getDrawable(R.drawable.logo);
        } else if (i == 1) {
            title = context.getResources().getString(R.string.intro_title_1);
            Intrinsics.checkNotNullExpressionValue(title, "context.resources.getStr…g(R.string.intro_title_1)");
            description = context.getResources().getString(R.string.intro_desc_1);
            Intrinsics.checkNotNullExpressionValue(description, "context.resources.getString(R.string.intro_desc_1)");
            Object constants = AppConstants.instance;
            drawable = context.getDrawable(R.drawable.ic_on_boarding_01);
        } else if (i == 2) {
            title = context.getResources().getString(R.string.intro_title_2);
            Intrinsics.checkNotNullExpressionValue(title, "context.resources.getStr…g(R.string.intro_title_2)");
            description = context.getResources().getString(R.string.intro_desc_2);
            Intrinsics.checkNotNullExpressionValue(description, "context.resources.getString(R.string.intro_desc_2)");
            Object constants = AppConstants.instance;
            drawable = context.getDrawable(R.drawable.ic_on_boarding_02);
        } else if (i == 3) {
            title = context.getResources().getString(R.string.intro_title_3);
            Intrinsics.checkNotNullExpressionValue(title, "context.resources.getStr…g(R.string.intro_title_3)");
            description = context.getResources().getString(R.string.intro_desc_3);
            Intrinsics.checkNotNullExpressionValue(description, "context.resources.getString(R.string.intro_desc_3)");
            Object constants = AppConstants.instance;
            drawable = context.getDrawable(R.drawable.ic_on_boarding_03);
        } else if (i != 4) {
            description = "";
            drawable = null;
            title = description;
        } else {
            title = context.getResources().getString(R.string.intro_title_4);
            Intrinsics.checkNotNullExpressionValue(title, "context.resources.getStr…g(R.string.intro_title_4)");
            description = context.getResources().getString(R.string.intro_desc_4);
            Intrinsics.checkNotNullExpressionValue(description, "context.resources.getString(R.string.intro_desc_4)");
            Object constants = AppConstants.instance;
            drawable = context.getDrawable(R.drawable.ic_on_boarding_04);
        }
        // Views are filled after the branch so every position, including the fallback, goes
        // through the same three setters.
        binding.tvTitle.setText(title);
        binding.tvDesc.setText(description);
        binding.ivOnBoarding.setImageDrawable(drawable);
        // The root view is returned as the page key that isViewFromObject and destroyItem later
        // receive.
        ConstraintLayout constraintLayout = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    /**
     * Because instantiateItem returns the root view itself as the key, a page view belongs to a
     * key only when they are the same object.
     */
    @Override
    public final boolean isViewFromObject(View v, Object obj) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(obj, "object");
        return v == obj;
    }
}
