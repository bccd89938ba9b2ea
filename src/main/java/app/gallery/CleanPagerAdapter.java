/*
 * Supplies a two-page pager. Position 0 gets a new CleanFilesFragment and any other position a new
 * CleanMediaFragment, each given its position under the section_number argument. Page titles come
 * from the string resources in titleIds, indexed by position.
 */
package app.gallery;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.free.fast.whatsweb.R;

public final class CleanPagerAdapter extends FragmentPagerAdapter {

    public final Context context;
    public final Integer[] titleIds;

    public CleanPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
        // Order must match getItem: 0 is received files (CleanFilesFragment), 1 is sent files
        // (CleanMediaFragment).
        titleIds = new Integer[]{
                R.string.clean_received_files,
                R.string.clean_sent_files
        };
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;

        if (position == 0) {
            fragment = new CleanFilesFragment();
        } else {
            // Every position other than 0 lands here, so getCount and titleIds must change
            // together with this branch.
            fragment = new CleanMediaFragment();
        }

        // Set number for sending argument
        Bundle args = new Bundle();
        args.putInt("section_number", position);
        fragment.setArguments(args);

        return fragment;

    }

    @Override
    public int getCount() {
        // 2 pages
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titleIds is indexed directly, so a position outside 0 to 1 throws
        // ArrayIndexOutOfBoundsException.
        return context.getResources().getString(titleIds[position]);
    }
}
