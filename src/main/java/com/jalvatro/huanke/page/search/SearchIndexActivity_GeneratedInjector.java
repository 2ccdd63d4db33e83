/*
 * Entry point in the activity component declaring the single method through which a
 * SearchIndexActivity instance receives its dependencies.
 */
package com.jalvatro.huanke.page.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchIndexActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchIndexActivity_GeneratedInjector {
  void injectSearchIndexActivity(SearchIndexActivity searchIndexActivity);
}
