// Stand-in for the dependency wiring of the Firebase transport runtime (Firebase is not rebuilt): the parts the session
// manager is made of.
package components;

public class ComponentSet {
    public Object firstSource;
    public Object secondSource;
    public Object thirdSource;
    public Object fourthSource;
    public Object firstStore;
    public Object secondStore;
    public Object timeProvider;
}
