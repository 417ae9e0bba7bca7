// Example that does Forge's part at start: constructs the mod, loads its config from a folder and prints the weights.
import java.nio.file.Path;
import java.util.List;

import com.github.pelmetec.InventoryWeight;
import com.github.pelmetec.config.WeightConfig;

import net.minecraftforge.fml.ModLoadingContext;

public class LoadMod {

    public static void main(String[] args) {
        // The config folder, as Forge's "config" beside the game
        Path folder = Path.of(args.length > 0 ? args[0] : "config");
        new InventoryWeight();
        ModLoadingContext.get().loadConfigs(folder);

        List<? extends String> weights = WeightConfig.stringList.get();
        weights.forEach(System.out::println);
        System.out.println(weights.size() + " weights in " + folder.resolve("inventory_weight-weights.toml"));
    }

}
