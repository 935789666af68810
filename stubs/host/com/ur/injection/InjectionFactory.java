// Stands in for the host program: makes the host's injectors
package com.ur.injection;

import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;
import com.google.inject.matcher.Matchers;
import com.ur.polyscope.viewfacade.aspects.CompoundProgramChange;
import com.ur.view.polyscope.interception.ProgramUndoRedoAspect;

import gui.program.IgnoreProgramChanges;

import java.util.ArrayList;
import java.util.List;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

public class InjectionFactory {

	/**
	 * Collects services binders for a builder below parent; a null parent gives a root builder.
	 */
	public static ModuleAggregator createModuleAggregator(Builder parent) {
		return new ModuleAggregator(parent);
	}

	public static class ModuleAggregator {

		private final Builder parent;
		private final List<ServicesBinder> servicesBinders = new ArrayList<ServicesBinder>();

		ModuleAggregator(Builder parent) {
			this.parent = parent;
		}

		public void add(ServicesBinder servicesBinder) {
			servicesBinders.add(servicesBinder);
		}

		/**
		 * Binds every added binder into one injector (a child of the parent's), then loads each.
		 */
		public Builder createBuilder() {
			List<Module> modules = new ArrayList<Module>();
			for (final ServicesBinder each : servicesBinders) {
				modules.add(new AbstractModule() {
					@Override
					protected void configure() {
						each.bind(new Binder(binder()));
					}
				});
			}
			if (parent == null) {
				modules.add(new AbstractModule() {
					@Override
					protected void configure() {
						// The host's undo aspect around the compound changes of the objects it builds (children inherit it)
						bindInterceptor(Matchers.any(), Matchers.annotatedWith(CompoundProgramChange.class), new MethodInterceptor() {
							@Override
							public Object invoke(MethodInvocation invocation) throws Throwable {
								return ProgramUndoRedoAspect.aspectOf().aroundCompoundChange(invocation);
							}
						});
						bindInterceptor(Matchers.any(), Matchers.annotatedWith(IgnoreProgramChanges.class), new MethodInterceptor() {
							@Override
							public Object invoke(MethodInvocation invocation) throws Throwable {
								return ProgramUndoRedoAspect.aspectOf().aroundIgnoredChanges(invocation);
							}
						});
					}
				});
			}
			Injector injector = parent == null ? Guice.createInjector(modules) : parent.injector.createChildInjector(modules);
			Builder builder = new Builder(injector);
			for (ServicesBinder each : servicesBinders) {
				each.load(builder);
			}
			return builder;
		}
	}
}
