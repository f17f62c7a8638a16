package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selrenix.precisionpro.PPGApplication;

import app.base.ViewModelFactory;
import dagger.internal.Factory;
import javax.inject.Provider;
import modules.RepositoryModule;
import app.di.AppComponentHolder;
import remote.RemoteRepository;
import data.storage.AppLevelData;
import kotlin.jvm.internal.Intrinsics;
import viewmodel.AppViewModel;

// The variant decides what the four slots hold: views for the layout variants,
// a module and three providers for the factory variants.
public final class DependencyFactory implements Factory {
    /**
     * 7 selects the AppComponentHolder branch of create(), and the view constructors set 4 and 2.
     * Any value other than 7 runs the RepositoryModule branch.
     */
    public final int variant;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * The slots under the names the row and view bindings are read by (set once, by each
     * constructor): holder the root (first); providerOne / m the second slot, providerTwo / n the
     * third, providerThree / o the fourth. A club row (the LinearLayout constructor) holds its
     * name in the second slot, its circle layout in the third and its distance in the fourth; the
     * club list's shimmer row (the RelativeLayout constructor) its ShimmerFrameLayout in the third.
     */
    public Object holder;
    public Object providerOne;
    public Object providerTwo;
    public Object providerThree;
    public Object m;
    public Object n;
    public Object o;
    public Object clubName;
    public Object mainLayout;
    public Object clubDistance;
    public Object shimmerLayout;

    public DependencyFactory(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        nameSlots();
    }

    public DependencyFactory(LinearLayout first, AppCompatTextView fourth, AppCompatTextView second, LinearLayout third) {
        this.variant = 4;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        nameSlots();
    }

    public DependencyFactory(RelativeLayout second, LinearLayout first, ShimmerFrameLayout third, View fourth) {
        this.variant = 2;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        nameSlots();
    }

    private void nameSlots() {
        this.holder = this.first;
        this.providerOne = this.second;
        this.providerTwo = this.third;
        this.providerThree = this.fourth;
        this.m = this.second;
        this.n = this.third;
        this.o = this.fourth;
        this.clubName = this.second;
        this.mainLayout = this.third;
        this.clubDistance = this.fourth;
        this.shimmerLayout = this.third;
    }

    /**
     * Every variant returns create(), so each get() asks all three providers again and builds a
     * new ViewModelFactory and AppViewModel.
     */
    @Override
    public final Object get() {
        switch (this.variant) {
            case 7:
                return create();
            default:
                return create();
        }
    }

    
    /**
     * Requires first to hold the module and the other three slots to hold Provider instances.
     * Instances from the view constructors fail these casts with ClassCastException.
     */
    public final ViewModelFactory create() {
        switch (this.variant) {
            case 7: {
                AppComponentHolder appModule = (AppComponentHolder) this.first;
                // Variant 7 expects the remote repository provider in second and app data in
                // third. The default branch reads them the other way round, so changing the
                // variant without reordering the slots breaks the casts.
                RemoteRepository remoteRepository = (RemoteRepository) ((Provider) this.second).get();
                AppLevelData appLevelData = (AppLevelData) ((Provider) this.third).get();
                PPGApplication application = (PPGApplication) ((Provider) this.fourth).get();
                // null check on the module
                appModule.getClass();
                Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepo");
                Intrinsics.checkNotNullParameter(appLevelData, "appLevelData");
                Intrinsics.checkNotNullParameter(application, "ppgApplication");
                return new ViewModelFactory(new AppViewModel(remoteRepository, appLevelData, application, 0));
            }
            default: {
                Object appModule = this.first;
                AppLevelData appLevelData = (AppLevelData) ((Provider) this.second).get();
                RemoteRepository remoteRepository = (RemoteRepository) ((Provider) this.third).get();
                PPGApplication application = (PPGApplication) ((Provider) this.fourth).get();
                // null check on the module
                appModule.getClass();
                Intrinsics.checkNotNullParameter(appLevelData, "appLevelData");
                Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepo");
                Intrinsics.checkNotNullParameter(application, "ppgApplication");
                return new ViewModelFactory(new AppViewModel(application, appLevelData, remoteRepository));
            }
        }
    }

}
