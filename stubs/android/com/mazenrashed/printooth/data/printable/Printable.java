// Stand-in for Printooth's com.mazenrashed.printooth.data.printable.Printable.
package com.mazenrashed.printooth.data.printable;

public interface Printable {
}
