/*
 * Builds a Firebase component for the container by reusing the factory of the first component that
 * one of two registrars declares, with the id choosing the registrar.
 */
package com.selnenia.vpn.lambdas;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

public final class RegistrarFactory implements ComponentFactory {
	public final int id;

	public RegistrarFactory(int id) {
		this.id = id;
	}

	// The id selects which registrar builds the component.
	@Override
	public final Object create(ComponentContainer container) {
		// Only id 0 picks the database registrar; every other id falls through to the
		// installations registrar.
		switch (this.id) {
			case 0: {
				// A new registrar is created on each call.
				return new DatabaseRegistrar().getComponents().get(0).getFactory().create(container);
			}
		}
		return new FirebaseInstallationsRegistrar().getComponents().get(0).getFactory().create(container);
	}
}
