// Stand-in for AndroidAutoSize (me.jessyan.autosize.internal): marks an activity that keeps the
// system's own density. Nothing here rescales screens, so the mark changes nothing.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
