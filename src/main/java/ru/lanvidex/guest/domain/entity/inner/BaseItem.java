/*
 * Interface with no members; implementing types share it only as a common type.
 */
package ru.lanvidex.guest.domain.entity.inner;

public interface BaseItem {
}
