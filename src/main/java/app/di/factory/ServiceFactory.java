/*
 * Works as a zero-argument Kotlin function that a caller can hold and invoke later to build an
 * object on demand. The constructor captures the two shared dependencies and an integer selector,
 * and invoke reads all three back to decide which constructor to call. Each invoke call constructs
 * a new instance, and nothing is cached here.
 */
package app.di.factory;

import app.clubs.ClubListViewModel;
import app.club3.FlightDataViewModel;
import app.dalrotro.EvriTixViewModel;
import app.productregistration.ProductRegistrationViewModel;
import app.remotedata.RemoteDataViewModel;
import app.slope3.SlopeWeatherFetcher;
import auth.login.LoginViewModel;
import remote.RemoteRepository;
import data.storage.AppLevelData;
import kotlin.jvm.functions.Function0;
import geo.Coord;
import kotlin.jvm.internal.Lambda;
import app.customreports.CustomReportsViewModel;

/** Creates one of several objects from the shared app data and remote repository, chosen by {@code kind}. */
public final class ServiceFactory extends Lambda implements Function0 {
    public final int kind;
    public final AppLevelData primary;
    public final RemoteRepository secondary;

    /**
     * Passing 0 to the Lambda superclass declares an arity of zero, which matches
     * Function0.invoke.
     */
    public ServiceFactory(AppLevelData appLevelData, RemoteRepository remoteRepository, int i) {
        super(0);
        this.kind = i;
        this.primary = appLevelData;
        this.secondary = remoteRepository;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AppLevelData appLevelData = this.primary;
        RemoteRepository remoteRepository = this.secondary;
        // Kinds 0 to 7 each pick one type, and every constructor receives the same two captured
        // dependencies in the same order.
        switch (this.kind) {
            case 0:
                return new LoginViewModel(appLevelData, remoteRepository);
            case 1:
                return new CustomReportsViewModel(appLevelData, remoteRepository);
            case 2:
                return new ClubListViewModel(appLevelData, remoteRepository);
            case 3:
                return new RemoteDataViewModel(appLevelData, remoteRepository);
            case 4:
                return new EvriTixViewModel(appLevelData, remoteRepository);
            case 5:
                return new ProductRegistrationViewModel(appLevelData, remoteRepository);
            case 6:
                return new FlightDataViewModel(appLevelData, remoteRepository);
            case 7:
                return new SlopeWeatherFetcher(appLevelData, remoteRepository);
            // Any other kind falls through to Coord, including negatives or values above 7, for
            // example kind 8 or -1.
            default:
                return new Coord(appLevelData, remoteRepository);
        }
    }

    /**
     * Gives the same result as the first constructor, with the first two arguments swapped. Both
     * constructors assign all three final fields, so either argument order builds an identical
     * factory.
     */
    public ServiceFactory(RemoteRepository ownerProducer, AppLevelData eventProducer, int i) {
        super(0);
        this.kind = i;
        this.secondary = ownerProducer;
        this.primary = eventProducer;
    }
}
