// Stand-in for the Onboard library (not served by any registry): an activity that shows slide
// fragments one at a time with SKIP / NEXT / DONE buttons, its views built in code.
package com.aemerse.onboard;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class OnboardAdvanced extends AppCompatActivity {

    private static final String KEY_POSITION = "com.aemerse.onboard.position";
    private static final String KEY_CONTAINER_ID = "com.aemerse.onboard.container";

    private final List<Fragment> slides = new ArrayList<>();
    private int position = 0;

    private FrameLayout container;
    private Button skipButton;
    private Button nextButton;
    private Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int containerId = View.generateViewId();
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt(KEY_POSITION, 0);
            // the restored slide fragment looks for its container by the old id
            containerId = savedInstanceState.getInt(KEY_CONTAINER_ID, containerId);
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        container = new FrameLayout(this);
        container.setId(containerId);
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        skipButton = addButton(bar, "SKIP");
        nextButton = addButton(bar, "NEXT");
        doneButton = addButton(bar, "DONE");
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSkipPressed(currentFragment());
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position < slides.size() - 1) {
                    showSlide(position + 1);
                }
            }
        });
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDonePressed(currentFragment());
            }
        });

        setContentView(root);
        updateButtons();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_POSITION, position);
        outState.putInt(KEY_CONTAINER_ID, container.getId());
    }

    /** Called by subclasses in onCreate, after super.onCreate. The current slide shows once added. */
    public void addSlide(Fragment fragment) {
        slides.add(fragment);
        if (slides.size() - 1 == position) {
            showSlide(position);
        } else {
            updateButtons();
        }
    }

    public void onSkipPressed(Fragment currentFragment) {
    }

    public void onDonePressed(Fragment currentFragment) {
    }

    private Button addButton(LinearLayout bar, String text) {
        Button button = new Button(this);
        button.setText(text);
        bar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return button;
    }

    private Fragment currentFragment() {
        return position < slides.size() ? slides.get(position) : null;
    }

    private void showSlide(int index) {
        position = index;
        getSupportFragmentManager().beginTransaction()
                .setReorderingAllowed(true)
                .replace(container.getId(), slides.get(index))
                .commitNow();
        updateButtons();
    }

    // SKIP and NEXT on all slides but the last, DONE on the last.
    private void updateButtons() {
        boolean last = position >= slides.size() - 1;
        skipButton.setVisibility(last ? View.GONE : View.VISIBLE);
        nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        doneButton.setVisibility(last ? View.VISIBLE : View.GONE);
    }
}
