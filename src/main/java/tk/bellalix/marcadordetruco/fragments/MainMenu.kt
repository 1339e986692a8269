/*
 * Inflates the main menu layout and wires its two buttons to navigation actions defined from this
 * destination. The nav controller is looked up once, while the view is created, and both click
 * lambdas capture it. That lookup works because the fragment is hosted by a NavHostFragment, so
 * each tap navigates along the matching action.
 */
package tk.bellalix.marcadordetruco.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import tk.bellalix.marcadordetruco.R

/** The start destination: a new match or the settings. */
class MainMenu : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_main_menu, container, false)
        val navController = NavHostFragment.findNavController(this)
        view.findViewById<View>(R.id.btn_nova_partida).setOnClickListener {
            navController.navigate(R.id.action_main_menu_to_marcador)
        }
        view.findViewById<View>(R.id.btn_configuracoes).setOnClickListener {
            navController.navigate(R.id.action_main_menu_to_config)
        }
        return view
    }
}
