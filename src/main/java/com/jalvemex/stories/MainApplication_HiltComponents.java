/*
 * Declares the Dagger component tree behind the app's Hilt dependency graph. SingletonC is the
 * root. Each nested builder module uses its subcomponents attribute to hang one child off
 * whichever component installs it. The chain runs from SingletonC to ActivityRetainedC and
 * ServiceC, from ActivityRetainedC to ActivityC and ViewModelC, from ActivityC to FragmentC and
 * ViewC, and from FragmentC to ViewWithFragmentC. Each child's Builder is bound to the matching
 * Hilt builder interface, so Hilt's component managers can create the child once they reach its
 * parent through the entry-point interfaces that parent implements. The injector interfaces each
 * component implements supply the inject methods for the application, the activity and the
 * fragments.
 */
package com.jalvemex.stories;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.jalvemex.stories.activity.MainActivity_GeneratedInjector;
import com.jalvemex.stories.details.DetailsFragment_GeneratedInjector;
import com.jalvemex.stories.details.DetailsViewModel_HiltModules;
import com.jalvemex.stories.details.read.ReadViewModel_HiltModules;
import com.jalvemex.stories.di.AppModule;
import com.jalvemex.stories.favourite.FavouriteFragment_GeneratedInjector;
import com.jalvemex.stories.favourite.FavouriteViewModel_HiltModules;
import com.jalvemex.stories.home.HomeFragment_GeneratedInjector;
import com.jalvemex.stories.home.HomeViewModel_HiltModules;
import com.jalvemex.stories.notification.NotificationFragment_GeneratedInjector;
import com.jalvemex.stories.notification.NotificationViewModel_HiltModules;
import com.jalvemex.stories.search.SearchFragment_GeneratedInjector;
import com.jalvemex.stories.search.SearchViewModel_HiltModules;
import com.jalvemex.stories.settings.SettingsFragmentViewModel_HiltModules;
import com.jalvemex.stories.settings.SettingsFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MainApplication_HiltComponents {
  /**
   * Private so this holder of nested component types is never instantiated.
   */
  private MainApplication_HiltComponents() {
  }

  /**
   * Fragment-level child of ActivityC. It implements the six fragment injector interfaces, so each
   * of those fragments is injected from here. It installs ViewWithFragmentCBuilderModule, which
   * makes it the parent of ViewWithFragmentC. Its bindings can use everything from ActivityC,
   * ActivityRetainedC and SingletonC.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements DetailsFragment_GeneratedInjector,
      FavouriteFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      NotificationFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder, and FragmentCBuilderModule exposes it as
    // FragmentComponentBuilder so Hilt's fragment component manager can build a FragmentC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {

    }
  }

  /**
   * Activity-level child of ActivityRetainedC that injects MainActivity through
   * MainActivity_GeneratedInjector. It installs the builder modules for FragmentC and ViewC, which
   * makes it their parent. It also installs the default ViewModel factory modules that the
   * activity's ViewModel lookup goes through.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {

    }
  }

  @Subcomponent(
      modules = {
          DetailsViewModel_HiltModules.KeyModule.class,
          FavouriteViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          ReadViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SettingsFragmentViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {

    }
  }

  /**
   * View-level child of ActivityC with no modules of its own, so it only sees its ancestors'
   * bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {

    }
  }

  /**
   * Child of FragmentC for views attached to a fragment; like ViewC it adds no modules.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {

    }
  }

  /**
   * Child of ActivityRetainedC used when a ViewModel is constructed. The BindsModule of each of
   * the seven ViewModels is installed here. HiltViewModelFactory reaches the resulting ViewModel
   * providers through ViewModelFactoriesEntryPoint.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          DetailsViewModel_HiltModules.BindsModule.class,
          FavouriteViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          ReadViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SettingsFragmentViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {

    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MainApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Service-level child of SingletonC with no modules of its own.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {

    }
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
