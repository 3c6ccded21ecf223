/*
 * Obtains the screen's Navigator from FileManagementModule.provideEventBus, which wraps the
 * module's activity. get caches nothing; the component memoizes it so the view model gets a single
 * Navigator.
 */
package ludo.app.nihongo.screen.filemanagement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.base.Navigator;

public final class FileManagementModule_ProvideEventBusFactory implements Factory<Navigator> {
    private final FileManagementModule module;

    public FileManagementModule_ProvideEventBusFactory(FileManagementModule fileManagementModule) {
        this.module = fileManagementModule;
    }

    @Override
    public Navigator get() {
        // A null Navigator fails here with a NullPointerException.
        return Preconditions.checkNotNull(this.module.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Navigator> create(FileManagementModule fileManagementModule) {
        return new FileManagementModule_ProvideEventBusFactory(fileManagementModule);
    }
}
