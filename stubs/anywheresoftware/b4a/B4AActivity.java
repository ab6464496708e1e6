// Stand-in for the B4A runtime (served by no registry): the type that B4A activities implement.
package anywheresoftware.b4a;

public interface B4AActivity {
}
