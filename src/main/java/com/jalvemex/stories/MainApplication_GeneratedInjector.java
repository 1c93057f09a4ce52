package com.jalvemex.stories;

/**
 * SingletonC implements this, so MainApplication is injected from the application component.
 */
public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
