package com.lorviria.android.di;

/** Marks an activity or fragment whose @Inject fields the application fills when it is created. */
public interface Injectable {
}
