package com.melsavel.model;

/**
 * Builds the parts of a package tree that the tests join, each with its id.
 */
public final class Trees {

	private Trees() { }

	public static Manifest manifest(String id) {
		Manifest m = new Manifest();
		m.setId(id);
		return m;
	}

	public static Organization organization(Manifest m, String id) {
		Organization o = new Organization();
		o.setId(id);
		m.getOrganizations().getOrganizations().add(o);
		return o;
	}

	public static Item item(ItemContainer<?> parent, String id) {
		Item item = new Item();
		item.setId(id);
		parent.getItems().add(item);
		return item;
	}

	public static Resource resource(Manifest m, String id) {
		Resource r = new Resource();
		r.setId(id);
		m.getResources().getResources().add(r);
		return r;
	}
}
