package app.club.flight;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import launcher.CoroutineLauncher;

/** Routes an exception to the error coroutine that matches the kind. */
public final class ErrorHandler extends Lambda implements Function1 {
    public final int kind;
    public final ClubDetailsViewModel viewModel;

    /**
     * The view model comes before the kind here, unlike the other lambdas in this package.
     */
    public ErrorHandler(ClubDetailsViewModel viewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Each case launches a new coroutine on a scope built from mainScope. The exception is passed
     * on unchanged, so a null message is left to the chosen coroutine.
     */
    public final void handle(Exception error) {
        int kind = this.kind;
        ClubDetailsViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    CoroutineLauncher.launch(com.bumptech.glide.c_2.a(viewModel.mainScope), null, new ClubListErrorLoader(viewModel, error, null), 3);
                    return;
                }
            case 1:
                {
                    CoroutineLauncher.launch(com.bumptech.glide.c_2.a(viewModel.mainScope), null, new ShowSaveErrorCoroutine(viewModel, error, null), 3);
                    return;
                }
            case 2:
                {
                    CoroutineLauncher.launch(com.bumptech.glide.c_2.a(viewModel.mainScope), null, new ShowLoadErrorCoroutine(viewModel, error, null), 3);
                    return;
                }
            case 3:
                {
                    CoroutineLauncher.launch(com.bumptech.glide.c_2.a(viewModel.mainScope), null, new ShowErrorMessageCoroutine(viewModel, error, null), 3);
                    return;
                }
            case 4:
                {
                    CoroutineLauncher.launch(com.bumptech.glide.c_2.a(viewModel.mainScope), null, new HideLoadingAndShowErrorCoroutine(viewModel, error, null), 3);
                    return;
                }
            case 5:
                {
                    CoroutineLauncher.launch(com.bumptech.glide.c_2.a(viewModel.mainScope), null, new ReportErrorCoroutine(viewModel, error, null), 3);
                    return;
                }
            case 6:
                {
                    CoroutineLauncher.launch(com.bumptech.glide.c_2.a(viewModel.mainScope), null, new ShowErrorJob(viewModel, error, null), 3);
                    return;
                }
            default:
                {
                    CoroutineLauncher.launch(com.bumptech.glide.c_2.a(viewModel.mainScope), null, new ErrorEventJob(viewModel, error, null), 3);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                handle((Exception) value);
                return unit;
            case 1:
                handle((Exception) value);
                return unit;
            case 2:
                handle((Exception) value);
                return unit;
            case 3:
                handle((Exception) value);
                return unit;
            case 4:
                handle((Exception) value);
                return unit;
            case 5:
                handle((Exception) value);
                return unit;
            case 6:
                handle((Exception) value);
                return unit;
            default:
                handle((Exception) value);
                return unit;
        }
    }
}
