package app.gallery;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.b0;

import com.free.fast.whatsweb.R;

public final class CleanPagerAdapter extends b0 {

    public final Context context;
    public final Integer[] titleIds;

    public CleanPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
        // Order must match k: 0 is received files (CleanFilesFragment), 1 is sent files
        // (CleanMediaFragment).
        titleIds = new Integer[]{
                R.string.clean_received_files,
                R.string.clean_sent_files
        };
    }

    @Override
    public androidx.fragment.app.m_2 k(int position) {
        androidx.fragment.app.m_2 fragment;

        if (position == 0) {
            fragment = new CleanFilesFragment();
        } else {
            fragment = new CleanMediaFragment();
        }

        // Set number for sending argument
        Bundle args = new Bundle();
        args.putInt("section_number", position);
        fragment.W(args);

        return fragment;

    }

    @Override
    public int c() {
        // 2 pages
        return 2;
    }

    @Override
    public CharSequence d(int position) {
        return context.getResources().getString(titleIds[position]);
    }
}
