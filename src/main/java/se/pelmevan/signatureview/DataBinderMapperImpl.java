/*
 * Extends the binder mapper base with a layout lookup that starts empty.
 */
package se.pelmevan.signatureview;

import mapper.BinderMapperBase;

import android.util.SparseIntArray;

public class DataBinderMapperImpl extends BinderMapperBase {

  /**
   * Capacity zero; this class never adds entries to it.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

}
