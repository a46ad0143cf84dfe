// Stand-in for com.github.paolorotolo.appintro.AppIntro2 (AppIntro): the registry serves AppIntro only up to 4.1.0,
// built on the old android.support libraries. Only the members OnBoardingActivity calls: a pager of the added slides,
// with onPageSelected called as the user pages.
package com.github.paolorotolo.appintro;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public abstract class AppIntro2 extends AppCompatActivity {

    private final List<Fragment> slides = new ArrayList<>();
    private ViewPager pager;
    private boolean skipButtonShown = true;
    protected boolean progressButtonEnabled = true;
    private int selectedIndicatorColor;
    private int unselectedIndicatorColor;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return slides.get(position);
            }

            @Override
            public int getCount() {
                return slides.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                AppIntro2.this.onPageSelected(position);
            }
        });
        setContentView(pager);
    }

    public void addSlide(@NonNull Fragment fragment) {
        slides.add(fragment);
        pager.getAdapter().notifyDataSetChanged();
        if (slides.size() == 1) {
            pager.post(() -> onPageSelected(0));
        }
    }

    public void onPageSelected(int position) {
    }

    /**
     * This setter, and setProgressButtonEnabled and setIndicatorColor, only store their values.
     * The stub draws no skip or next button and no page indicator, whereas AppIntro2 shows or
     * hides those controls and colours its indicator dots.
     */
    public void showSkipButton(boolean show) {
        skipButtonShown = show;
    }

    public boolean isProgressButtonEnabled() {
        return progressButtonEnabled;
    }

    public void setProgressButtonEnabled(boolean enabled) {
        progressButtonEnabled = enabled;
    }

    public void setIndicatorColor(int selectedColor, int unselectedColor) {
        selectedIndicatorColor = selectedColor;
        unselectedIndicatorColor = unselectedColor;
    }
}
