// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served by any registry): the two
// empty Dagger modules the generated Hilt components still list.
package androidx.hilt.lifecycle;

import dagger.Module;

public final class ViewModelFactoryModules {

    private ViewModelFactoryModules() {
    }

    @Module
    public static final class ActivityModule {
        private ActivityModule() {
        }
    }

    @Module
    public static final class FragmentModule {
        private FragmentModule() {
        }
    }
}
