// Stand-in for the integration platform's SDK, which can't be had here.
package com.extol.storage;

/**
 * The id of content kept in the platform's storage.
 */
public interface IStorageID {
}
