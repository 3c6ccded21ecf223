/*
 * Declares inject for FileManagementActivity, taking the context and repository from AppComponent
 * and everything else from FileManagementModule.
 */
package ludo.app.nihongo.screen.filemanagement;

import dagger.Component;

import ludo.app.nihongo.AppComponent;

@Component(dependencies = AppComponent.class, modules = FileManagementModule.class)
public interface FileManagementComponent {

	void inject(FileManagementActivity activity);
}
