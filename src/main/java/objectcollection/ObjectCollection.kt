/*
 * Declares an abstract base for read-only collections whose elements are typed Any.
 */
package objectcollection

abstract class ObjectCollection : Collection<Any>
