/*
 * Empty class with no fields or methods; an instance carries only its type.
 */
package com.ralrivan.oefjskdn.ccday.entity;

public class UpdateDataEvent {
}
