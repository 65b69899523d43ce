/*
 * Holds the Application given to the constructor and returns it from getApplication; a null
 * argument fails the Kotlin null check before anything is stored.
 */
package app.renmetia;

import android.app.Application;

import app.route.viewmodel.BaseViewModel;

public final class ApplicationProvider extends BaseViewModel {
    public Application application2;

    public ApplicationProvider(Application application) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        this.application2 = application;
    }

    /**
     * Получает сохранённую ссылку на приложение.
     *
     * @return Экземпляр приложения.
     */
    @Override
    public Application getApplication() {
        return this.application2;
    }
}
