/*
 * Declares a final class with no fields or methods.
 */
package com.app.skit.data.models;

public final class EmptyModel {
}
