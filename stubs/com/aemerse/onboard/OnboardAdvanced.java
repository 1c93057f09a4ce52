// Stand-in for the Onboard library (not served by any registry): an activity that shows slide fragments one at a time with SKIP / NEXT / DONE buttons.
package com.aemerse.onboard;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class OnboardAdvanced extends AppCompatActivity {

    // fixed, so a slide restored after recreation finds its container
    private static final int CONTAINER_ID = 0x0b0a4d01;

    private final List<Fragment> slides = new ArrayList<>();
    private int position;
    private Button skipButton;
    private Button nextButton;
    private Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position");
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        root.addView(container, new LinearLayout.LayoutParams(-1, 0, 1f));
        LinearLayout bar = new LinearLayout(this);
        root.addView(bar);
        skipButton = addButton(bar, "SKIP", v -> onSkipPressed(slides.get(position)));
        nextButton = addButton(bar, "NEXT", v -> showSlide(position + 1));
        doneButton = addButton(bar, "DONE", v -> onDonePressed(slides.get(position)));
        setContentView(root);
        updateButtons();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", position);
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

    private Button addButton(LinearLayout bar, String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        bar.addView(button, new LinearLayout.LayoutParams(0, -2, 1f));
        return button;
    }

    private void showSlide(int index) {
        position = index;
        getSupportFragmentManager().beginTransaction().setReorderingAllowed(true)
                .replace(CONTAINER_ID, slides.get(index)).commitNow();
        updateButtons();
    }

    // SKIP and NEXT on all slides but the last, DONE on the last; no button without slides.
    private void updateButtons() {
        boolean last = position >= slides.size() - 1;
        skipButton.setVisibility(last ? View.GONE : View.VISIBLE);
        nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        doneButton.setVisibility(last && !slides.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
