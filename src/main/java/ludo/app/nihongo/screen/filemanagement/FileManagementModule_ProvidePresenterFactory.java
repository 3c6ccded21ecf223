/*
 * Creates a FileManagementPresenter by fetching a ContentRepository from its provider and passing
 * it to the module, which returns a FileManagementPresenterImpl. Every get repeats both steps; the
 * component's DoubleCheck wrapper lets only the first call run for each component.
 */
package ludo.app.nihongo.screen.filemanagement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;

public final class FileManagementModule_ProvidePresenterFactory implements Factory<FileManagementPresenter> {
    private final FileManagementModule module;
    private final Provider<ContentRepository> settingsProvider;

    public FileManagementModule_ProvidePresenterFactory(FileManagementModule fileManagementModule, Provider<ContentRepository> provider) {
        this.module = fileManagementModule;
        this.settingsProvider = provider;
    }

    @Override
    public FileManagementPresenter get() {
        // The repository is resolved inside get rather than in the constructor, so the app
        // component is consulted only when a presenter is actually needed.
        return Preconditions.checkNotNull(this.module.providePresenter(this.settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FileManagementPresenter> create(FileManagementModule fileManagementModule, Provider<ContentRepository> provider) {
        return new FileManagementModule_ProvidePresenterFactory(fileManagementModule, provider);
    }
}
