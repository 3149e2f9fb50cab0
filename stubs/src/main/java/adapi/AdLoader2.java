// Stand-in for the IMA SDK's ads request, under the other name the code uses for it.
package adapi;

public interface AdLoader2 extends api.AdLoader2 {
}
