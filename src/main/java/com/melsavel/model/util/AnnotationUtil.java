/*
 * Reflection helpers for annotated model classes. annotatedMethods wraps a class's public methods
 * in an iterable whose iterator yields only methods carrying a given annotation.
 * findAnnotatedHandler uses it to find the ItemType-annotated method whose itemClass matches, and
 * invokes it to get a ChildList. getOwnerClass takes the class from ContainerOf, or else the
 * parent's runtime class.
 */
package com.melsavel.model.util;

import com.melsavel.model.IManifestElement;
import com.melsavel.model.annotation.ContainerOf;
import com.melsavel.model.annotation.ItemType;
import com.melsavel.model.ChildList;

import java.lang.reflect.Method;
import java.util.Iterator;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public final class AnnotationUtil
{

	// Walks the public methods of a class, yielding only those with the given annotation.
	static final class AnnotationMethodIterator implements java.util.Iterator
	{

		private int index;

		private Method methods[];

		private Method next;

		private Class annotationType;

		public AnnotationMethodIterator(Class clazz, Class annotationClass)
		{
			this.methods = clazz.getMethods();
			this.annotationType = annotationClass;
			this.index = 0;
			this.next = null;
			// Prefetches the first match, so hasNext only has to check whether next is null.
			advance();
		}

		@Override
		public final boolean hasNext()
		{
			if (this.next != null) {
				return true;
			}

			return false;
		}

		/**
		 * Hands back the prefetched match, then looks ahead for the following one; once exhausted,
		 * every call returns null.
		 */
		private Method takeCurrent()
		{
			Method now = next;
			advance();
			return now;
		}

		@Override
		public final void remove()
		{
			throw new NotImplementedException();
		}

		private void advance()
		{
			while (index < methods.length) {
				if (methods[index].isAnnotationPresent(annotationType)) {
					next = methods[index];
					// Moving past the match before returning makes the next advance resume after
					// it instead of finding it again.
					index++;
					return;
				}

				index++;
			}

			if (index == methods.length) {
				next = null;
			}
		}

		@Override
		public final Object next()
		{
			return takeCurrent();
		}
	}

	static final class AnnotationMethodIterable implements Iterable<Method>
	{

		private final Class type;

		private final Class annotationType;

		public AnnotationMethodIterable(Class clazz, Class annotationClass)
		{
			this.type = clazz;
			this.annotationType = annotationClass;
		}

		@Override
		public final Iterator<Method> iterator()
		{
			// Each iterator calls getMethods afresh and starts its scan at index zero.
			return new AnnotationMethodIterator(this.type, this.annotationType);
		}
	}

	public static ChildList findAnnotatedHandler(Object parent, Class clazz)
	{
		for (final Method method : annotatedMethods(parent, ItemType.class)) {
			ItemType annotation = method.getAnnotation(ItemType.class);

			// Exact class equality, so a handler declared for a superclass of clazz does not
			// match.
			if (annotation.itemClass().equals(clazz)) {
				try {
					return (ChildList) method.invoke(parent);
				} catch (java.lang.Exception e) {
					e.printStackTrace();
				}

			}
		}

		return null;
	}

	public static Iterable<Method> annotatedMethods(Object object, Class annotationClass)
	{
		return new AnnotationMethodIterable(object.getClass(), annotationClass);
	}

	public static Class getOwnerClass(IManifestElement object)
	{
		ContainerOf parent = null;
		if ((parent = object.getClass().getAnnotation(ContainerOf.class)) == null) {
			return object.getParent().getClass();
		}

		return parent.containerInterface();
	}

}
