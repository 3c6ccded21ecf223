/*
 * Hosts the alphabet screen: it builds a per-screen Dagger component, injects the presenter, binds
 * the layout to it and starts loading. Back presses, destroy and the romaji menu item are passed
 * on to the presenter, which owns the romaji flag, the back handling and the media player.
 * getComponent exposes the same component, which can also inject the screen's list fragment and
 * detail dialog.
 */
package ludo.app.nihongo.screen.alphabet;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import javax.inject.Inject;

import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.R;
import ludo.app.nihongo.base.BaseActivity;
import ludo.app.nihongo.binding.AlphabetBinding;

public class AlphabetActivity extends BaseActivity {

    @Inject
    AlphabetPresenter presenter;
    private AlphabetComponent component;

    public AlphabetComponent getComponent() {
        return component;
    }

    @Override
    public void onBackPressed() {
        // The presenter decides: the ad helper may take the press and keep the screen, otherwise
        // the presenter finishes it.
        presenter.handleBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component is built and injected before super.onCreate, so the presenter and
        // component already exist if fragments recreated from saved state ask for them during that
        // call.
        component = DaggerAlphabetComponent
                .builder()
                .setAppComponent(((NihongoApplication) getApplication()).getAppComponent())
                .setNavigator(new AlphabetModule(this))
                .build();
        component.inject(this);
        super.onCreate(savedInstanceState);

        AlphabetBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_alphabet);
        // The cast relies on AlphabetModule providing an AlphabetPresenterImpl.
        mBinding.setViewModel((AlphabetPresenterImpl) presenter);
        setSupportActionBar(mBinding.toolbar);
        presenter.start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alphabet_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        presenter.releaseResources();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both menu methods set the title from the visibility the item will leave in place:
        // visible gives show_roumaji, hidden gives hide_roumaji. For example, tapping while
        // visible makes selected false, sets the title to hide_roumaji and hides romaji.
        if (item.getItemId() == R.id.action_hide_romaji) {
            boolean selected = !presenter.isRomajiVisible();
            item.setTitle(!selected ? R.string.hide_roumaji : R.string.show_roumaji);
            presenter.setRomajiVisible(selected);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_hide_romaji);
        // A menu without this item is left untouched.
        if (item != null) {
            boolean selected = presenter.isRomajiVisible();
            item.setTitle(!selected ? R.string.hide_roumaji : R.string.show_roumaji);
        }
        return super.onPrepareOptionsMenu(menu);
    }
}
