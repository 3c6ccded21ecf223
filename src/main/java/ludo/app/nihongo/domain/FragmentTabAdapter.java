/*
 * Backs a tabbed pager with two parallel lists, titles and fragments, filled in pairs by
 * addFragment. A position indexes both lists, and the page count is the size of the fragment list.
 */
package ludo.app.nihongo.domain;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private List<Fragment> fragments;

    public FragmentTabAdapter(FragmentManager fm) {
        super(fm);
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
    }

    /**
     * Adding to both lists together keeps them the same length, so any position valid for getItem
     * is also valid for getPageTitle.
     */
    public void addFragment(String title, Fragment fragment) {
        titles.add(title);
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Hands out the live list, not a copy, so caller changes alter the pages.
     */
    public List<Fragment> getFragments(){
        return fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
