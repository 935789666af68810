// Stands in for the host program: makes the host's injectors
package com.ur.injection;

import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;

import java.util.ArrayList;
import java.util.List;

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
			Injector injector = parent == null ? Guice.createInjector(modules) : parent.injector.createChildInjector(modules);
			Builder builder = new Builder(injector);
			for (ServicesBinder each : servicesBinders) {
				each.load(builder);
			}
			return builder;
		}
	}
}
